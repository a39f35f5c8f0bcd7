/*
 * Turns a complaint's numeric status into the tips shown in the details status list. Statuses 0
 * and 1 each give one fixed message. Status 2 gives the reply with its time, and status 3 puts a
 * fixed title over that reply. Status 4 gives two entries, the appeal reply first and then the
 * original reply. Any other status yields an empty list.
 */
package com.prirovik.obnoren.pages.complain.details

import com.dalriza.common.ktx.noNull
import com.prirovik.obnoren.bean.DJComplainBean

/**
 * The empty defaults let each status fill only the fields it uses. For example, status 0 sets only
 * message.
 */
class ComplainDetailsStatusTipBean(val title: String = "", val message: String = "", val time: String = "") {
    companion object {
        fun createByComplaintBean(bean: DJComplainBean): List<ComplainDetailsStatusTipBean> {
            val tempList: MutableList<ComplainDetailsStatusTipBean> = mutableListOf()
            when (bean.status) {
                0 -> {
                    tempList.add(ComplainDetailsStatusTipBean(message = "投诉成功后，平台客服会在24小时内为您处理，请您耐心等待..."))
                }
                1 -> {
                    tempList.add(ComplainDetailsStatusTipBean(message = "客服正在处理中，请保持电话畅通..."))
                }
                2 -> {
                    tempList.add(ComplainDetailsStatusTipBean(message = bean.replyContent.noNull(), time = bean.replyTime.noNull()))
                }
                3 -> {
                    // Unlike status 2, the title here holds the fixed notice, while message and
                    // time carry the earlier reply.
                    tempList.add(ComplainDetailsStatusTipBean("您的上诉已通知到客服主管，请耐心等待..", bean.replyContent.noNull(), bean.replyTime.noNull()))
                }
                4 -> {
                    val bean1 = ComplainDetailsStatusTipBean("主管回复", bean.appealReplyContent.noNull(), bean.appealReplyTime.noNull())
                    val bean2 = ComplainDetailsStatusTipBean("客服回复", bean.replyContent.noNull(), bean.replyTime.noNull())
                    // Because bean1 is added first, the appeal reply is listed above the customer
                    // service reply.
                    tempList.add(bean1)
                    tempList.add(bean2)
                }
            }
            return tempList
        }
    }
}
