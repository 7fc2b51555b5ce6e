package com.sollevel.writer.util

import java.math.RoundingMode
import java.text.DecimalFormat

object MathUtils {



    /**
     * 保留两位小数点
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.00")
        //向下取整，多余的小数位直接舍去
        df.roundingMode = RoundingMode.FLOOR
        // FLOOR rounds toward negative infinity, so 2.679 gives "2.67" and -2.671 gives "-2.68".
        return df.format(number)
    }

    /**
     * 保留两位小数点
     */
    fun getNoMoreThanTwoDigits(number: Float): String {
        val df = DecimalFormat("0.00")
        //向下取整，多余的小数位直接舍去
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }


}
