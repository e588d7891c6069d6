/*
 * Holds an error body as one error string plus a list of ServerException entries, both keyed by
 * field name.
 */
package com.welnozo.breeze.mobile2.model;

import com.welnozo.breeze.mobile2.exception.ServerException;

import java.util.List;

/**
 * @exclude
 */
public class ErrorResponse {
    public String error;
    public List<ServerException> errors;
}
