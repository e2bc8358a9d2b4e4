/*
 * Empty serializable type with no fields or methods, so it carries no data.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WriterBookRestoreModel implements Serializable {
}
