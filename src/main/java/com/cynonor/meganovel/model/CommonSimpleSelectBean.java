/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class CommonSimpleSelectBean implements Serializable {
}
