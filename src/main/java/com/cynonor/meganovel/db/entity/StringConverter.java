/*
 * Stores a List<String> field as JSON text and reads it back, using one shared Gson. Null stays
 * null in both directions. Text that fails to parse also comes back as null instead of throwing,
 * so a damaged column reads the same as a missing list.
 */
package com.cynonor.meganovel.db.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a List<String> column as a JSON array in a TEXT column.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    private static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the generic type, so Gson builds a List<String> and not a list of
     * untyped values.
     */
    private static final Type LIST_TYPE = new TypeToken<List<String>>() {
    }.getType();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        try {
            // For example, ["a","b"] becomes a list of a and b, while plain text such as abc
            // throws inside Gson and the catch returns null.
            return GSON.fromJson(databaseValue, LIST_TYPE);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // An empty list is written as [], which reads back as an empty list, not null.
        return GSON.toJson(entityProperty);
    }
}
