/*
 * Sets up a LinePagerIndicator with wrap-content width and the app's colour, x offset and line
 * height.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import com.calbedor.xkb.newsclient.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class Indicator : LinePagerIndicator {
    constructor(context: Context?) : super(context) {
        mode = MODE_WRAP_CONTENT

        // The colour, offset and height are applied only when context is non-null.
        context?.also {
            setColors(it.getColor(R.color.bg_new))
            xOffset = it.resources.getDimension(R.dimen.spacing_8)
            lineHeight = it.resources.getDimension(R.dimen.size_2)
        }
    }

}
