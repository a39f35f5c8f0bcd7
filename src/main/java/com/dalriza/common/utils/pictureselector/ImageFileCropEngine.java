package com.dalriza.common.utils.pictureselector;

import com.luck.picture.lib.engine.CropFileEngine;

/**
 * PictureSelector's crop step for picked images.
 */
public class ImageFileCropEngine implements CropFileEngine {
}
