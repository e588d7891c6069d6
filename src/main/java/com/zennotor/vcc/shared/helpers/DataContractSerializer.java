/*
 * Contract for converting objects to strings and strings back into a given class.
 */
package com.zennotor.vcc.shared.helpers;

public interface DataContractSerializer {

    <T> String serialize(T object);

    <T> T deserialize(String serializedString, Class<T> tClass);
}
