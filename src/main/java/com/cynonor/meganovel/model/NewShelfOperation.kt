/*
 * Wraps a list of NewShelfBanner entries, which is empty by default.
 */
package com.cynonor.meganovel.model

data class NewShelfOperation(
    var list: List<NewShelfBanner> = listOf()
) {

}
