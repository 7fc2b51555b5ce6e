package com.dream.billing.data

enum class CycleUnit(private val days: Int) {
    DAY(1), WEEK(7), MONTH(30), YEAR(365);

    /**
     * The length of count units in days, e.g. MONTH.toDays(3) is 90.
     */
    fun toDays(count: Int): Int = days * count
}
