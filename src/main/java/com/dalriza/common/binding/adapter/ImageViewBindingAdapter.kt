/*
 * A data-binding adapter that loads an image into an ImageView with Glide, taking a URL string or
 * resource id plus optional error and placeholder images, a size override, a disk-cache choice and
 * a crop shape. Radius values arrive as dp in any numeric form and are turned into pixels by
 * getSize.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalriza.common.ktx.getActivity
import dev.utils.app.SizeUtils

/**
 *
 * 加载图片
 * 必须传Any
 * Any ->String or ImageResId
 * @param error Int
 * @param placeholder Int
 * @param width Int
 * @param height Int
 * @param noCache Boolean
 * @param radius Float
 * @param radiusTopLeft Float
 * @param radiusTopRight Float
 * @param radiusBottomLeft Float
 * @param radiusBottomRight Float
 */
@BindingAdapter(value = [
  "loadImage",//String or ImageResId
  "loadError",
  "loadPlaceholder",//drawable or ImageResId
  "loadWidth",
  "loadHeight",
  "loadNoCache",//Default true
  "loadCircle",//Default false
  "loadRadius",//Int,Float
  "loadRadiusTopLeft",//Int,Float
  "loadRadiusTopRight",//Int,Float
  "loadRadiusBottomLeft",//Int,Float
  "loadRadiusBottomRight",//Int,Float
   ]
  ,requireAll = false)
fun ImageView.loadImage(
    source:Any? = null,
    error: Any? = null,
    placeholder: Any? = null,
    width: Int? = 0,
    height: Int? = 0,
    noCache:Boolean? = true,
    circle:Boolean? = false,
    radius:Any ? = null,
    radiusTopLeft: Any? = null,
    radiusTopRight: Any? = null,
    radiusBottomLeft: Any? = null,
    radiusBottomRight: Any? = null,
){
  val imageView = this
  // Skips the load once the host activity is destroyed, since Glide refuses to start a request for
  // a destroyed activity.
  if(imageView.context.getActivity().isDestroyed) return
  // noCache defaults to true, so the disk cache is bypassed unless loadNoCache is bound to false.
  val strategy = if(noCache==true) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC
  // Format for bitmaps written to the disk cache; lossless WebP needs API 30.
  val compressFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    Bitmap.CompressFormat.WEBP_LOSSLESS
  } else {
    Bitmap.CompressFormat.PNG
  }
  val requestManager = Glide.with(imageView)
  if (source is String && source.endsWith(".gif")) {
    requestManager.asGif()
  }
  val requestOptions  = requestManager.load(source).diskCacheStrategy(strategy).encodeFormat(
      compressFormat)
  if(error!=null){
    requestOptions.error(error)
  }
  if(placeholder!=null){
    if(placeholder is Drawable){
      requestOptions.placeholder(placeholder)
    }
    if(placeholder is Int){
      requestOptions.placeholder(placeholder)
    }
  }
  // Both sizes must be positive: width 200 with height 0 keeps the natural size.
  if((width?:0)>0&&(height?:0)>0){
    requestOptions.override(width!!,height!!)
  }
  // Shape precedence: any per-corner radius beats loadRadius, which beats loadCircle. A corner
  // left null goes through getSize as "null", fails to parse and becomes 0, so that corner stays
  // square.
  if(radiusTopLeft==null&&radiusTopRight==null&&radiusBottomLeft==null&&radiusBottomRight==null){
    if(radius!=null){
      requestOptions.transform(CenterCrop(),RoundedCorners(getSize(radius)))
    }else{
      if(circle==true) {
        requestOptions.circleCrop()
      }
    }
  }else{
    requestOptions.transform(CenterCrop(),
      GranularRoundedCorners(
        getSize(radiusTopLeft).toFloat(),
        getSize(radiusTopRight).toFloat(),
        getSize(radiusBottomRight).toFloat(),
        getSize(radiusBottomLeft).toFloat()))
  }
  requestOptions.into(imageView)
}
/**
 * Parses the value's string form as dp, so 8, 8f and "8" all give dp2px(8f); null or non-numeric
 * input returns 0.
 */
private fun getSize(size:Any?):Int{
  return try {
     SizeUtils.dp2px(size.toString().toFloat())
  }catch (e:Exception){
    0
  }
}
