/*
 * Checked, serializable error whose public fields Jackson can fill from JSON. Unknown properties
 * are ignored instead of failing the read, and meta nests an ExceptionMeta.
 */
package com.welnozo.breeze.mobile2.exception;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerException extends Exception implements Serializable {

    public String id;
    public String status;
    public String code;
    public String title;
    public String detail;
    public ExceptionMeta meta;
}
