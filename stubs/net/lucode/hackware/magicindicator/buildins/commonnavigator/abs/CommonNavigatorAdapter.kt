/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not
 * serve: what a CommonNavigator shows (titles and indicator); notifyDataSetChanged makes the
 * navigator rebuild them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver

abstract class CommonNavigatorAdapter {

    private val observable = DataSetObservable()

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context?, index: Int): IPagerTitleView?

    abstract fun getIndicator(context: Context): IPagerIndicator?

    fun notifyDataSetChanged() {
        observable.notifyChanged()
    }

    fun registerDataSetObserver(observer: DataSetObserver) {
        observable.registerObserver(observer)
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        observable.unregisterObserver(observer)
    }
}
