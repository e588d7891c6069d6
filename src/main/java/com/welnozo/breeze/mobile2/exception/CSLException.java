/*
 * Unchecked exception that carries an error's id, code, title, detail, status and a meta map in
 * public fields, with matching getters and setters. Callers need not declare it and fill it field
 * by field after construction. Built through the implicit no-argument constructor, it has no
 * message or cause.
 */
package com.welnozo.breeze.mobile2.exception;

import java.util.Map;

public class CSLException extends RuntimeException {

    /**
     * Raw Map, so keys and values are untyped Objects that callers must cast.
     */
    public Map meta;
    public String id;
    public String code;
    public String detail;
    public String title;
    public String status;

    public Map getMeta() {
        return meta;
    }

    public void setMeta(Map meta) {
        this.meta = meta;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
