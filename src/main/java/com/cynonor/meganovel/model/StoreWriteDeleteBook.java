/*
 * Declares no fields or methods, so its instances carry no data beyond their type.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class StoreWriteDeleteBook implements Serializable {
}
