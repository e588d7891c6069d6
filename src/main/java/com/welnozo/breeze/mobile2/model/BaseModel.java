/*
 * Generic envelope with one data field; when Jackson writes it, null data is left out.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseModel<T> {
    public T data;
}
