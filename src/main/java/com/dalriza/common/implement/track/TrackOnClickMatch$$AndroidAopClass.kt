/*
 * Factory for the AOP library: each newInstance call creates a fresh TrackOnClickMatch.
 */
package com.dalriza.common.implement.track

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

class `TrackOnClickMatch$$AndroidAopClass` : MatchClassMethodCreator {
    override fun newInstance(): MatchClassMethod {
        return TrackOnClickMatch()
    }
}
