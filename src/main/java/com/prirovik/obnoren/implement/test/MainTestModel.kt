/*
 * Opens the driver map screen on top of whichever activity is currently in front, as this test's
 * execute step.
 */
package com.prirovik.obnoren.implement.test

import android.content.Intent

import com.dalriza.common.base.BaseTest
import com.prirovik.obnoren.activity.DriverMapActivity

import dev.DevUtils

class MainTestModel : BaseTest() {
    override fun execute() {
        // apply makes the top activity the receiver, so it is both the Intent's context and the
        // caller of startActivity.
        DevUtils.getTopActivity().apply {
            startActivity(
                Intent(
                    this, DriverMapActivity::class.java
                )
            )
        }
    }
}
