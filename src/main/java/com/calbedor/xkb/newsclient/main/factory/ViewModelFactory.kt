/*
 * Builds view models for a ViewModelProvider, handing the stored id to each ColumnViewModel it
 * creates; any other requested class goes to the interface's default create.
 */
package com.calbedor.xkb.newsclient.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel

class ViewModelFactory(private val id: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            ColumnViewModel::class.java -> ColumnViewModel(id)
            else -> super.create(modelClass)
        } as T
    }

}
