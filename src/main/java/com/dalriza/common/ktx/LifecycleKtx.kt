package com.dalriza.common.ktx

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner of this context (see getLifecycleOwner).
 */
val Context.lifecycleOwner: LifecycleOwner
    get() = getLifecycleOwner()
