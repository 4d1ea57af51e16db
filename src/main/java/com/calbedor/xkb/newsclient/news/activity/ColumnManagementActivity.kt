/*
 * Lets the user arrange news columns in two flex-wrapped lists, their own and recommended, moving
 * a column across by tap and reordering their own by drag. Columns come from the account store, or
 * from the view model cache when that store is empty. Tapping an own column outside edit mode
 * picks it and closes the screen. On stop, both lists are saved and the own list is posted on the
 * event bus.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.databinding.ColumnActivityManagementBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.custom.DragCallback
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.news.adapter.ColumnAdapter
import com.calbedor.xkb.newsclient.news.data.Column
import com.calbedor.xkb.newsclient.news.data.ColumnEvent
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ColumnManagementActivity :
    BaseBindingActivity<ColumnActivityManagementBinding>(R.layout.column_activity_management, StatusBar.IMMERSIVE_DARK) {

    private val columnViewModel: ColumnViewModel by viewModels {
        ViewModelFactory(ColumnEnum.HOME.id)
    }
    private val myAdapter = ColumnAdapter()
    private val recommendationAdapter = ColumnAdapter()
    private val event = ColumnEvent()
    /**
     * Starts as the sort id; picking a column switches it to the select id, which onStop posts
     * under.
     */
    private var eventId = "column_event_sort"

    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, ColumnManagementActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // defaultPosition 1 marks the user's own columns, 2 the recommended ones
        val columns = if (AccountInfo.columns.isEmpty()) {
            columnViewModel.columnsCache
        } else {
            AccountInfo.columns
        }
        val list = columns.filter { column: Column ->
            column.defaultPosition == 1
        }
        myAdapter.setNewInstance(list.toMutableList())
        myAdapter.setOnItemClickListener {
            // isEdited is nullable, so comparing with true treats null as not editing.
            if (binding.isEdited == true) {
                // The position is changed before the move so the saved list filters into the right
                // section on the next open.
                it.defaultPosition = 2
                recommendationAdapter.addData(it)
                myAdapter.remove(it)
            } else {
                eventId = "column_event_select"
                event.id = it.id
                finish()
            }
        }
        // Lets the adapter switch the screen into edit mode.
        myAdapter.setOnEditStateChangedListener {
            binding.isEdited = true
        }
        binding.rvMine.layoutManager = FlexboxLayoutManager(this)
        binding.rvMine.adapter = myAdapter
        // Only the own list gets dragging, with the adapter's locked range passed to the callback.
        ItemTouchHelper(DragCallback(myAdapter, myAdapter.getLockedRange())).attachToRecyclerView(binding.rvMine)

        recommendationAdapter.setNewInstance(columns.filter {
            it.defaultPosition == 2
        }.toMutableList())

        recommendationAdapter.setOnItemClickListener {
            it.defaultPosition = 1
            myAdapter.addData(it)
            recommendationAdapter.remove(it)
        }
        binding.rvRecommendation.layoutManager = FlexboxLayoutManager(this)
        binding.rvRecommendation.adapter = recommendationAdapter
        binding.immersiveToolbar.setOnNegativeListener { finish() }
        binding.tvEdit.setOnClickListener {
            // Null or false becomes true and true becomes false; the adapter then gets the new
            // state.
            binding.isEdited = binding.isEdited != true
            myAdapter.setEdited(binding.isEdited == true)
        }
    }

    override fun onStop() {
        // Own columns are added first, then recommended, into a new list that the coroutine saves.
        val list = mutableListOf<Column>().apply {
            addAll(myAdapter.data)
            addAll(recommendationAdapter.data)
        }
        GlobalScope.launch {
            AccountInfo.columns = list
        }
        // The event gets the adapter's list itself, not a copy.
        event.columns = myAdapter.data
        LiveEventBus.get<ColumnEvent>(eventId).post(event)
        super.onStop()
    }

}
