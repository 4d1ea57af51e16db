/*
 * A toolbar view that drives a RichEditor. Its buttons send formatting commands to the editor,
 * open or close two panel groups (text style, alignment) in turn with the soft keyboard, and mark
 * buttons as selected. The editor reports its decoration state back through a listener, which
 * resets every button and then reselects the ones named in the report. setRichEditor must be
 * called before any button reaches the editor. Until then every editor call is skipped through the
 * null check, and only button states change. Images and videos come from host-supplied listeners
 * and are inserted as URLs built from BASE_URL plus a returned id.
 */
package com.calbedor.xkb.newsclient.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewRichEditorToolbarBinding
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.data.Result

class REToolbar : ConstraintLayout {
    /**
     * Bound once in the three-argument constructor, which the other two constructors chain to, so
     * it is always set before any click handler runs.
     */
    private val binding: ViewRichEditorToolbarBinding

    /**
     * Null until setRichEditor; every use goes through ?. so actions taken before that only toggle
     * buttons and panels.
     */
    private var richEditor: RichEditor? = null

    /**
     * The host's listener is handed a callback and calls it with a Result; the toolbar only
     * inserts media inside that callback, so nothing is inserted if the host never calls it.
     */
    private var onImageClickListener: ((((Result) -> Unit) -> Unit))? = null
    private var onVideoClickListener: ((((Result) -> Unit) -> Unit))? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.view_rich_editor_toolbar, this)
        binding = ViewRichEditorToolbarBinding.bind(view)

        binding.reToolbarIvImg.click { onImgClick() }
        binding.reToolbarIvVdo.click { onVdoClick() }
        binding.reToolbarIvTxt.click { onTxtClick() }
        binding.reToolbarIvAlign.setOnClickListener { onAlignClick() }

        binding.reToolbarIvRevoke.setOnClickListener { richEditor?.undo() }
        binding.reToolbarIvRedo.setOnClickListener { richEditor?.redo() }
        binding.reToolbarIvBold.setOnClickListener { onTxt(0) }
        binding.reToolbarIvItalic.setOnClickListener { onTxt(1) }
        binding.reToolbarIvUnderline.setOnClickListener { onTxt(2) }
        binding.reToolbarIvStrikethrough.setOnClickListener { onTxt(3) }

        binding.reToolbarIvH1.setOnClickListener { onHeading(RichEditor.Type.H1) }
        binding.reToolbarIvH2.setOnClickListener { onHeading(RichEditor.Type.H2) }
        binding.reToolbarIvH3.setOnClickListener { onHeading(RichEditor.Type.H3) }
        binding.reToolbarIvH4.setOnClickListener { onHeading(RichEditor.Type.H4) }

        // Runs before any editor is attached, so only the default size button (index 3) is
        // selected and the panels are closed; setFontSize is skipped.
        onTextSize(3)
        binding.reToolbarTvSize32.setOnClickListener { onTextSize(0) }
        binding.reToolbarTvSize24.setOnClickListener { onTextSize(1) }
        binding.reToolbarTvSize19.setOnClickListener { onTextSize(2) }
        binding.reToolbarTvSize16.setOnClickListener { onTextSize(3) }
        binding.reToolbarTvSize14.setOnClickListener { onTextSize(4) }
        binding.reToolbarTvSize10.setOnClickListener { onTextSize(5) }

        // Left alignment is the default, matching the reset in the state listener.
        binding.reToolbarIvAlignLeft.isSelected = true
        binding.reToolbarIvAlignLeft.setOnClickListener { align(0) }
        binding.reToolbarIvAlignCenter.setOnClickListener { align(1) }
        binding.reToolbarIvAlignRight.setOnClickListener { align(2) }

        binding.reToolbarIvUnordered.setOnClickListener { onUnordered() }
        binding.reToolbarIvOrdered.setOnClickListener { onOrdered() }

        binding.reToolbarIvIndentRight.setOnClickListener { indent(0) }
        binding.reToolbarIvIndentLeft.setOnClickListener { indent(1) }
    }

    fun setRichEditor(richEditor: RichEditor) {
        this.richEditor = richEditor
        // Each report first clears every button back to its default (size index 3, left
        // alignment), so formats absent from types end up deselected.
        this.richEditor?.setOnDecorationChangeListener(object : RichEditor.OnDecorationStateListener {
            override fun onStateChangeListener(text: String?, types: MutableList<RichEditor.Type>) {
                binding.reToolbarIvBold.isSelected = false
                binding.reToolbarIvItalic.isSelected = false
                binding.reToolbarIvUnderline.isSelected = false
                binding.reToolbarIvStrikethrough.isSelected = false

                binding.reToolbarIvH1.isSelected = false
                binding.reToolbarIvH2.isSelected = false
                binding.reToolbarIvH3.isSelected = false
                binding.reToolbarIvH4.isSelected = false
                selectTextSize(3)

                // Only the buttons change here; the editor's formatting and the panels stay as
                // they are.
                binding.reToolbarIvAlignLeft.isSelected = true
                binding.reToolbarIvAlignCenter.isSelected = false
                binding.reToolbarIvAlignRight.isSelected = false

                binding.reToolbarIvUnordered.isSelected = false
                binding.reToolbarIvOrdered.isSelected = false

                types.forEach {
                    when (it) {
                        RichEditor.Type.BOLD -> binding.reToolbarIvBold.isSelected = true // 粗体
                        RichEditor.Type.ITALIC -> binding.reToolbarIvItalic.isSelected = true // 斜体
                        RichEditor.Type.UNDERLINE -> binding.reToolbarIvUnderline.isSelected = true // 下划线
                        RichEditor.Type.STRIKETHROUGH -> binding.reToolbarIvStrikethrough.isSelected = true // 删除线

                        RichEditor.Type.H1 -> binding.reToolbarIvH1.isSelected = true // 标题
                        RichEditor.Type.H2 -> binding.reToolbarIvH2.isSelected = true
                        RichEditor.Type.H3 -> binding.reToolbarIvH3.isSelected = true
                        RichEditor.Type.H4 -> binding.reToolbarIvH4.isSelected = true
                        // FONT_SIZE carries the editor's size, mapped back with 6 - value: value 6
                        // gives index 0, the 32 button; value 3 gives index 3. A non-Int value
                        // makes the cast throw, runCatching drops it, and the default 16 button
                        // stays selected.
                        RichEditor.Type.FONT_SIZE -> runCatching { selectTextSize(6 - it.value as Int) }

                        RichEditor.Type.JUSTIFY_LEFT -> binding.reToolbarIvAlignLeft.isSelected = true // 对齐
                        RichEditor.Type.JUSTIFY_CENTER -> binding.reToolbarIvAlignCenter.isSelected = true
                        RichEditor.Type.JUSTIFY_RIGHT -> binding.reToolbarIvAlignRight.isSelected = true

                        RichEditor.Type.UNORDERED_LIST -> binding.reToolbarIvUnordered.isSelected = true // 列表
                        RichEditor.Type.ORDERED_LIST -> binding.reToolbarIvOrdered.isSelected = true

                        else -> {}
                    }
                }
            }
        })
    }

    fun setOnImageClickListener(listener: ((Result) -> Unit) -> Unit) {
        onImageClickListener = listener
    }

    fun setOnVideoClickListener(listener: ((Result) -> Unit) -> Unit) {
        onVideoClickListener = listener
    }

    /**
     * The toggle button's selected flag mirrors its panels' visibility; onTxtClick reads that flag
     * to decide whether to open or close.
     */
    fun setBlockTxt(isVisible: Boolean) {
        binding.reToolbarIvTxt.isSelected = isVisible
        binding.reToolbarClTxt.isVisible = isVisible
        binding.reToolbarClHeading.isVisible = isVisible
        binding.reToolbarClSize.isVisible = isVisible
    }

    fun setBlockAlign(isVisible: Boolean) {
        binding.reToolbarIvAlign.isSelected = isVisible
        binding.reToolbarClAlign.isVisible = isVisible
        binding.reToolbarClList.isVisible = isVisible
        binding.reToolbarClIndent.isVisible = isVisible
    }

    private fun onImgClick() {
        onImageClickListener?.invoke {
            // A Result with a null or empty id is ignored and nothing is inserted.
            if (it.id.isNullOrEmpty()) return@invoke
            val url = BASE_URL + it.id
            // the alt argument carries extra inline style for the <img> tag
            richEditor?.insertImage(url, "\" style=\"max-width:100%")
        }
    }

    private fun onVdoClick() {
        onVideoClickListener?.invoke {
            if (it.id.isNullOrEmpty()) return@invoke
            // Same styling approach as images, but the style text is appended to the URL itself,
            // since insertVideo takes only a URL.
            val url = (BASE_URL + it.id) + "\" style=\"width:100%;height:auto;"
            richEditor?.insertVideo(url)
        }
    }

    private fun onTxtClick() {
        // The new state is the inverse of the current selection. Opening a panel hides the
        // keyboard, and closing it shows the keyboard again.
        val isSelected = !binding.reToolbarIvTxt.isSelected
        val imm = context.getSystemService(InputMethodManager::class.java)
        if (isSelected) {
            //打开字样修改框
            imm.hideSoftInputFromWindow(richEditor?.windowToken, 0)
        } else {
            //打开键盘
            imm.showSoftInput(richEditor, 0)
        }
        setBlockTxt(isSelected)
        // Closing the alignment group here keeps at most one panel group open at a time;
        // onAlignClick does the reverse.
        setBlockAlign(false)
    }

    private fun onAlignClick() {
        val isSelected = !binding.reToolbarIvAlign.isSelected
        val imm = context.getSystemService(InputMethodManager::class.java)
        if (isSelected) {
            //打开对齐修改框
            imm.hideSoftInputFromWindow(richEditor?.windowToken, 0)
        } else {
            //打开键盘
            imm.showSoftInput(richEditor, 0)
        }
        setBlockTxt(false)
        setBlockAlign(isSelected)
    }

    /**
     * Index 0 to 3 means bold, italic, underline, strikethrough; other values only close the
     * panels. The button is flipped locally, and the state listener overwrites it whenever the
     * editor reports its state.
     */
    private fun onTxt(index: Int) {
        when (index) {
            0 -> {
                binding.reToolbarIvBold.isSelected = !binding.reToolbarIvBold.isSelected
                richEditor?.setBold()
            }

            1 -> {
                binding.reToolbarIvItalic.isSelected = !binding.reToolbarIvItalic.isSelected
                richEditor?.setItalic()
            }

            2 -> {
                binding.reToolbarIvUnderline.isSelected = !binding.reToolbarIvUnderline.isSelected
                richEditor?.setUnderline()
            }

            3 -> {
                binding.reToolbarIvStrikethrough.isSelected = !binding.reToolbarIvStrikethrough.isSelected
                richEditor?.setStrikeThrough()
            }
        }
        // Every formatting action ends by closing both panel groups and requesting the keyboard
        // for the editor.
        onActionDone()
    }

    private fun onHeading(type: RichEditor.Type) {
        // Heading buttons are mutually exclusive; a non-heading type clears all four and sends no
        // editor command.
        binding.reToolbarIvH1.isSelected = type == RichEditor.Type.H1
        binding.reToolbarIvH2.isSelected = type == RichEditor.Type.H2
        binding.reToolbarIvH3.isSelected = type == RichEditor.Type.H3
        binding.reToolbarIvH4.isSelected = type == RichEditor.Type.H4
        when (type) {
            RichEditor.Type.H1 -> richEditor?.setHeading(1)
            RichEditor.Type.H2 -> richEditor?.setHeading(2)
            RichEditor.Type.H3 -> richEditor?.setHeading(3)
            RichEditor.Type.H4 -> richEditor?.setHeading(4)
            else -> {}
        }
        onActionDone()
    }

    private fun onTextSize(index: Int) {
        selectTextSize(index)
        // Buttons are ordered largest first, so the editor size is the reverse of the index: index
        // 0 (32) sends 6, index 5 (10) sends 1.
        richEditor?.setFontSize(6 - index)
        onActionDone()
    }

    /**
     * Only updates selection, without touching the editor; shared by user clicks and the state
     * listener.
     */
    private fun selectTextSize(index: Int) {
        binding.reToolbarTvSize32.isSelected = index == 0
        binding.reToolbarTvSize24.isSelected = index == 1
        binding.reToolbarTvSize19.isSelected = index == 2
        binding.reToolbarTvSize16.isSelected = index == 3
        binding.reToolbarTvSize14.isSelected = index == 4
        binding.reToolbarTvSize10.isSelected = index == 5
    }

    private fun align(index: Int) {
        binding.reToolbarIvAlignLeft.isSelected = index == 0
        binding.reToolbarIvAlignCenter.isSelected = index == 1
        binding.reToolbarIvAlignRight.isSelected = index == 2
        // Any index other than 1 or 2, including 0, aligns left.
        when (index) {
            1 -> richEditor?.setAlignCenter()
            2 -> richEditor?.setAlignRight()
            else -> richEditor?.setAlignLeft()
        }
        onActionDone()
    }

    private fun onUnordered() {
        binding.reToolbarIvUnordered.isSelected = !binding.reToolbarIvUnordered.isSelected
        // If ordered was active, setNumbers is sent first to switch it off before setBullets
        // toggles the bullet list.
        if (binding.reToolbarIvOrdered.isSelected) {
            binding.reToolbarIvOrdered.isSelected = false
            richEditor?.setNumbers()
        }
        richEditor?.setBullets()
        // Focus is returned to the editor so the keyboard requested in onActionDone has a target.
        richEditor?.focusEditor()
        onActionDone()
    }

    private fun onOrdered() {
        binding.reToolbarIvOrdered.isSelected = !binding.reToolbarIvOrdered.isSelected
        // When ordered turns on, the unordered button is cleared and setBullets is sent before
        // setNumbers.
        if (binding.reToolbarIvOrdered.isSelected) {
            binding.reToolbarIvUnordered.isSelected = false
            richEditor?.setBullets()
        }
        richEditor?.setNumbers()
        richEditor?.focusEditor()
        onActionDone()
    }

    /**
     * Index 0 is the indent-right button (setIndent) and 1 the indent-left button (setOutdent);
     * other values only close the panels.
     */
    private fun indent(index: Int) {
        when (index) {
            0 -> richEditor?.setIndent()
            1 -> richEditor?.setOutdent()
        }
        onActionDone()
    }

    private fun onActionDone() {
        setBlockTxt(false)
        setBlockAlign(false)
        // Shows the keyboard for the editor after closing both panel groups; both panel toggles
        // call the same service directly instead.
        val imm = context.getSystemService(InputMethodManager::class.java)
        imm.showSoftInput(richEditor, 0)
    }

    companion object {
        /**
         * A getter, so ApiClient.url is evaluated again on each access rather than once when the
         * class loads.
         */
        private val BASE_URL get() = ApiClient.url("/fundapi/uc/api/files/")
    }
}
