/*
 * Carries an integer type code and an optional payload object; both fields are public and mutable,
 * and the getters simply read them.
 */
package com.cynonor.meganovel.utils;

/**
 * An app-wide event: a type code and an optional payload.
 */
public class BusEvent {

    public int type;
    public Object data;

    public BusEvent(int type) {
        this.type = type;
    }

    public BusEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BusEvent{type=" + type + ", data=" + data + '}';
    }
}
