/*
 * Implements greenDAO's PropertyConverter, turning a PromotionInfo into a database string and back
 * with one shared Gson instance; null maps to null in both directions.
 */
package com.cynonor.meganovel.model;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a PromotionInfo as its JSON text.
 */
public class PromotionInfoConverter implements PropertyConverter<PromotionInfo, String> {

    /**
     * Gson instances are thread-safe, so one static instance serves every conversion.
     */
    private static final Gson GSON = new Gson();

    @Override
    public PromotionInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        try {
            return GSON.fromJson(databaseValue, PromotionInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(PromotionInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
