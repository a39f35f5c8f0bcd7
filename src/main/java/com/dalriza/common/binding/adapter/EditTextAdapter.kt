/*
 * Data-binding adapters that attach a TextWatcher to an EditText and rewrite the text after an
 * edit breaks a rule: too many decimal places, characters other than digits and hyphens,
 * non-Chinese characters, or characters not allowed in a name. Each rewrite calls setText, which
 * fires the same watcher again. That second pass finds nothing left to change, so the loop stops,
 * and the cursor is moved to the end. With status false the watcher is still attached but never
 * edits.
 */
package com.dalriza.common.binding.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.dalriza.common.ktx.noNull

/**
 * 输入小数点之后 limit 位数的限制
 */
@BindingAdapter("setInputDecimalLimit")
fun setInputDecimalLimit(editText: EditText, limit: Int) {
  editText.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
      if (s != null) {
        val editable = s.toString()
        // Only text with exactly one dot is trimmed: "3.14159" with limit 2 becomes "3.14", while
        // "1.2.3" splits into three parts and is left as typed.
        val split: List<String> = editable.split('.')
        if (split.size == 2) {
          // 第一个点的后面数字是否大于 limit 位
          if (split[1].length > limit) {
            val endEdit = split[0] + "." + split[1].take(limit)
            editText.setText(endEdit)
            // 保持光标在末尾
            editText.setSelection(endEdit.length)
          }
        }
      }
    }

  })
}

/**
 * 限制数字和-,用于电话输入框
 * @param status true-限制, false-无解除
 */
@BindingAdapter("limitPhone")
fun limitPhone(editText: EditText, status:Boolean){
  val allowedRegex = "0123456789-"
  editText.addTextChangedListener(object : TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
      if(status&&s!=null){
        // Example: "138-ab12" becomes "138-12"; comparing with the original avoids calling setText
        // when nothing was removed.
        val filteredText = s.toString().filter { allowedRegex.contains(it) }
        if(filteredText!=s.toString()){
          editText.setText(filteredText)
          editText.setSelection(filteredText.length)
        }
      }
    }
  })
}
/**
 * 限制中文
 * @param status true-限制, false-无解除
 */
@BindingAdapter("limitChinese")
fun limitChinese(editText: EditText, status:Boolean){
  editText.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
      if(status&&s!=null){
        val filteredText = s.toString().filter {
          it.isChineseCharacter()
        }
        if(filteredText!=s.toString()){
          editText.setText(filteredText)
          editText.setSelection(filteredText.length)
        }
      }
    }
  })
}
/**
 * 限制输入姓名
 * @param status true-限制, false-无解除
 * 只能包含中文/英文/·
 */
@BindingAdapter("limitName")
fun limitName(editText: EditText, status:Boolean){
  val allowedRegex = ("abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "·").toCharArray()
  editText.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
      if(status&&s!=null){
        // Keeps Chinese ideographs, ASCII letters and the middle dot, so "Li 3·明" becomes "Li·明"
        // and spaces are removed too.
        val filteredText =buildString {
          for (char in s) {
            if (char.isChineseCharacter() || char in allowedRegex) {
              append(char)
            }
          }
        }
        if(filteredText!=s.toString()){
          editText.setText(noNull(filteredText))
          editText.setSelection(noNull(filteredText).length)
        }
      }
    }
  })
}

// 扩展函数：判断字符是否为中文字符
private fun Char.isChineseCharacter(): Boolean {
  // True only for the basic CJK Unified Ideographs block; Chinese punctuation and extension-block
  // characters fall outside it and get filtered.
  val code = this.code
  val range = 0x4E00..0x9FFF
  return code in range
}
