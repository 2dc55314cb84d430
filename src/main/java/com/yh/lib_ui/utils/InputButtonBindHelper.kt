/*
 * Keeps one button's enabled state in step with bound inputs: one TextWatcher shared by every
 * input, and each checkbox listener, call refresh. refresh enables the button only when every
 * input passes its type check and every bound checkbox is checked. Inputs, checkboxes and the
 * button can be bound in any order, since each bind recomputes the state.
 */
package com.yh.lib_ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

/**
 * 输入框与按钮绑定：所有输入都合格（勾选框已勾）时按钮才可用
 */
class InputButtonBindHelper private constructor() {

    enum class InputType {
        /** 手机号 */
        MOBILE,
        /** 验证码：4-6 位数字 */
        CODE,
        /** 非空即可 */
        TEXT
    }

    companion object {
        fun newInstance() = InputButtonBindHelper()
    }

    private val inputs = mutableListOf<Pair<InputType, EditText>>()
    private val checkBoxes = mutableListOf<CheckBox>()
    /**
     * Null until bindButton, so refresh changes nothing before then.
     */
    private var button: View? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            refresh()
        }
    }

    fun bindEditText(type: InputType, editText: EditText): InputButtonBindHelper {
        inputs.add(type to editText)
        editText.addTextChangedListener(watcher)
        refresh()
        return this
    }

    fun bindEditText(vararg editTexts: EditText): InputButtonBindHelper {
        editTexts.forEach { bindEditText(InputType.TEXT, it) }
        return this
    }

    fun bindEditTextWithCheckBox(type: InputType, editText: EditText, checkBox: CheckBox): InputButtonBindHelper {
        checkBoxes.add(checkBox)
        // Replaces any checked-change listener already set on this checkbox.
        checkBox.setOnCheckedChangeListener { _, _ -> refresh() }
        return bindEditText(type, editText)
    }

    fun bindButton(button: View): InputButtonBindHelper {
        this.button = button
        refresh()
        return this
    }

    private fun refresh() {
        // With nothing bound both all() calls are true, so the button starts enabled.
        button?.isEnabled = inputs.all { (type, editText) -> isValid(type, editText.text?.toString() ?: "") } &&
                checkBoxes.all { it.isChecked }
    }

    private fun isValid(type: InputType, text: String): Boolean = when (type) {
        InputType.MOBILE -> InputVerificationUtils.isCellphone(text)
        // E.g. "1234" and "123456" pass, while "123" and "12a4" fail.
        InputType.CODE -> text.length in 4..6 && text.all { it.isDigit() }
        InputType.TEXT -> text.isNotEmpty()
    }
}
