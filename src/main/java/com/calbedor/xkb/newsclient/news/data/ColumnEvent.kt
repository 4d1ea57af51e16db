/*
 * ColumnEvent pairs an id with a column list, and two events are equal only when the ids match and
 * the lists match element by element in order.
 */
package com.calbedor.xkb.newsclient.news.data

data class ColumnEvent(
    var id: String = "",
    var columns: List<Column> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnEvent) return false

        if (id != other.id) return false
        if (columns != other.columns) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + columns.hashCode()
        return result
    }
}
