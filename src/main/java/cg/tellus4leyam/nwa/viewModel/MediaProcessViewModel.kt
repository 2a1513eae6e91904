/*
 * Holds the editing state for one piece of media and turns image URIs into display bitmaps. The
 * public mutable fields are read and written directly by whoever holds the view model; nothing
 * here enforces an order for setting them. A typical path is: getScaledDownBitmap decodes a small
 * bitmap, getImageExifOrientation supplies the EXIF orientation code, and one of the resize
 * functions (extend, square, blurred background or polaroid frame) crops or pads the bitmap. Each
 * resize function turns that code into a Matrix through getCameraPhotoOrientation. The polaroid
 * path also uses getPolaroidBitmap and formatMediaCreationDate to draw the white frame and its
 * caption.
 */
package cg.tellus4leyam.nwa.viewModel

import android.app.Application
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import android.util.Size

import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel

import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable

import com.google.android.renderscript.Toolkit

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MediaProcessViewModel(val app: Application) : AndroidViewModel(app){

    //data of interest for content processing (editing, display)
    var selectedProcessedImage: Bitmap? = null

    //the selection made by the user on the timeline
    var videoTimeSelection: Pair<Int,Int>? = null

    var muteVideo = false

    var mediaOfInterest: MediaStoreShareable? = null

    //the current associated event
    var parentEventId = -1
    var parentEventName: String = ""

    //update profile uri if media is an image and process mode is confirmed
    var updateDpMode = true

    var frameBitmapList: MutableList<Bitmap> = mutableListOf()


    // --- MEDIA HANDLING ---

    //Media orientation
    fun getImageExifOrientation(imageUri: Uri,data: String):Int {
        // On API 24 and newer the EXIF data is read from the content stream; on older levels it is
        // read from the file path in data instead. The stream is still opened there, and use
        // closes it. A missing tag yields ORIENTATION_NORMAL, while a null stream or any exception
        // yields -1.
        try {
            val inputStream = app.contentResolver.openInputStream(imageUri)
            val exif: ExifInterface? = inputStream?.use{
                //older api levels (< 24) only have the deprecated ExifInterface(String filename)
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ExifInterface(it)
                else ExifInterface(data)
            }
            // The -1 here covers openInputStream returning null, which leaves exif null.
            return exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL)?:-1

        }catch(e: Exception){
            e.printStackTrace()
        }
        return -1
    }

    //Media creation date
    fun getImageCreationDate(imageUri: Uri,data: String):String? {
        // This reads the same way as getImageExifOrientation. A missing tag or a null stream
        // returns null, but an exception returns an empty string, so callers can see either value.
        // formatMediaCreationDate maps both to the current date.
        try {
            val inputStream = app.contentResolver.openInputStream(imageUri)
            val exif: ExifInterface? = inputStream?.use{
                //older api levels (< 24) only have the deprecated ExifInterface(String filename)
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ExifInterface(it)
                else ExifInterface(data)
            }
            return exif?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)

        }catch(e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Maps EXIF orientation codes to a transform. Code 1 returns null, meaning no transform is
     * needed, and codes outside 1 to 8 (such as -1) return an identity matrix. The post calls
     * apply in order, so code 5 rotates by 270 degrees first and then flips vertically.
     */
    fun getCameraPhotoOrientation(orientation: Int): Matrix? {
        val matrix = Matrix()
        if(orientation==1) return null
        Log.e("test", "getCameraPhotoOrientation: >>>>> EXIF $orientation")
        when (orientation) {
            2 ->  matrix.postScale(-1f, 1f)
            3 -> matrix.postRotate(180f)
            4 ->  matrix.postScale(1f, -1f)
            5 -> {
                matrix.postRotate(270f)
                matrix.postScale(1f, -1f)
            }
            6 -> matrix.postRotate(90f)
            7 -> {
                matrix.postRotate(270f)
                matrix.postScale(-1f, 1f)
            }
            8 -> matrix.postRotate(270f)
        }
        return matrix
    }

    /**
     * Center-crops the long side so that short/long equals ratio, applying the orientation matrix
     * in the same createBitmap call. For example, 600x1200 with ratio 0.8 gives new_dim 750 and
     * offset (1200-750)/2 = 225, so the crop is x 0, y 225, size 600x750. An orientation of 0 or
     * less passes no matrix.
     */
    fun resizeToExtend(scaledDownBitmap: Bitmap, orientation: Int, ratio: Double = 0.8):Bitmap{

        Log.e("test", "resizeToExtend: ${scaledDownBitmap.width}:${scaledDownBitmap.height}")
        val dim = min(
            scaledDownBitmap.width,
            scaledDownBitmap.height
        )
        val dim_max =max(
            scaledDownBitmap.width,
            scaledDownBitmap.height
        )
        val rate = ratio
        val new_dim =  (dim/rate).toInt()
        val matrix = if(orientation>0)getCameraPhotoOrientation(orientation) else null
        // When the image is already at least as square as ratio, it is returned as is and the
        // orientation matrix is not applied.
        if (new_dim>=dim_max) return scaledDownBitmap
        val cropped_offset = (dim_max - new_dim) / 2
        return Bitmap.createBitmap(
            scaledDownBitmap,
            if(dim== scaledDownBitmap.width) 0 else cropped_offset,
            if(dim== scaledDownBitmap.width)cropped_offset else 0,
            if(dim== scaledDownBitmap.width) dim else new_dim,
            if(dim== scaledDownBitmap.width)new_dim else dim,matrix,true
        )
    }

    /**
     * Crops the centered square of side min(width, height) and applies the orientation matrix in
     * the same call. For example, 800x600 gives dim 600 and offset 100, so the crop starts at x
     * 100, y 0. Passing -1 yields an identity matrix, so the square is left unrotated.
     */
    fun resizeToSquare(scaledDownBitmap: Bitmap,orientation:Int):Bitmap{
        val dim = min(
            scaledDownBitmap.width,
            scaledDownBitmap.height
        )
        val dim_max =max(
            scaledDownBitmap.width,
            scaledDownBitmap.height
        )
        val cropped_offset = (dim_max - dim) / 2

        val matrix = getCameraPhotoOrientation(orientation)

        // crop the centered square out of the bitmap
        return Bitmap.createBitmap(
            scaledDownBitmap,
            if(dim== scaledDownBitmap.width) 0 else cropped_offset,
            if(dim== scaledDownBitmap.width)cropped_offset else 0,
            dim,
            dim,
            matrix,true

        )?: throw Exception("couldn't create the squared bitmap")

    }

    /**
     * Builds a square canvas whose side is the long side of the input. The canvas is filled with a
     * stretched, blurred square crop, and the unscaled original is drawn centered on top. For
     * example, 600x800 gives an 800x800 canvas with the original drawn into x 100 to 700. The
     * orientation transform is applied last, to the whole canvas.
     */
    fun resizeToBlurryOriginal(bitmap: Bitmap, orientation:Int):Bitmap{
        val squaredBmp = resizeToSquare(bitmap,-1)
        // Toolkit.blur accepts only ARGB_8888 and ALPHA_8 bitmaps.
        if(squaredBmp.config!= Bitmap.Config.ARGB_8888
            && squaredBmp.config!= Bitmap.Config.ALPHA_8){
            Log.e("test", "resizeToBlurryOriginal: current bitmap config not supported")
            // In this fallback the plain square crop is returned with no blur and no orientation
            // transform.
            return resizeToSquare(bitmap,-1)
        }
        val squaredBlurredBmp = Toolkit.blur(squaredBmp,20)

        val new_old_dim_max = max(bitmap.width,bitmap.height)
        val new_old_dim_min = min(bitmap.width,bitmap.height)
        // squaredBmp is square, so this ratio is 1.0 and both canvas sides equal new_old_dim_max.
        val new_square_dim_min = min(squaredBmp.width,squaredBmp.height).toDouble()/(max(squaredBmp.width,squaredBmp.height))
        var CanvasBitmap = Bitmap.createBitmap(
            if(new_old_dim_max== bitmap.width) new_old_dim_max else
                (new_old_dim_max*new_square_dim_min).toInt(),
            if(new_old_dim_max== bitmap.height) new_old_dim_max else (new_old_dim_max*new_square_dim_min).toInt(),
            Bitmap.Config.ARGB_8888
        )
        Log.e("test", "resizeToBlurryOriginal: >>>> ${CanvasBitmap.width} ${CanvasBitmap.height}")
        val canvas = Canvas(CanvasBitmap)
        val rec2 = Rect(0,0,CanvasBitmap.width,CanvasBitmap.height);
        val rec = if(bitmap.height>bitmap.width) {
            Rect(
                abs(CanvasBitmap.width - new_old_dim_min) / 2,
                0,
                abs(CanvasBitmap.width - new_old_dim_min) / 2 + new_old_dim_min,
                new_old_dim_max
            )
        }else{
            Rect(
                0,
                abs(CanvasBitmap.height - new_old_dim_min) / 2,
                new_old_dim_max,
                abs(CanvasBitmap.height - new_old_dim_min) / 2 + new_old_dim_min
            )
        }

        // The background must be drawn first so that the sharp original covers its center. rec2
        // stretches the blurred square over the whole canvas.
        canvas.drawBitmap(squaredBlurredBmp,null,rec2,null)
        canvas.drawBitmap(bitmap,null,rec,null)
        val matrix = getCameraPhotoOrientation(orientation)
        if(matrix!=null)
            CanvasBitmap = Bitmap.createBitmap(
                CanvasBitmap,0,0,CanvasBitmap.width,CanvasBitmap.height,matrix,true

            )
        return CanvasBitmap
    }

    /**
     * Renders a white frame of the given size as a bitmap, with the event name in bold black and
     * the date in gray, both right-aligned textEndPadding from the right edge. Text size scales
     * from a reference side. For example, a portrait frame 420 wide gives 420*12/403, about 12.5.
     * Names longer than 15 characters are cut to 15 and followed by "...".
     */
    private fun getPolaroidBitmap(size: Size, creationDate: String, isLandscape: Boolean, textEndPadding: Int, eventName: String = "Tell\u0259s polaroid"):Bitmap {
        Log.e("test", "getPolaroidBitmap: >>>>>>> height = ${size.height}")
        // text size scales with the frame's reference side
        val referenceDim = if(isLandscape) 609 else 403
        val adaptedTextSize = (if(isLandscape) size.height else size.width) * 12f / referenceDim
        val trimmedEventName = if(eventName.length > 15) eventName.substring(0, 15) + "..." else eventName
        return ShapeDrawable(
            object : Shape() {
                override fun draw(canvas: Canvas, paint: Paint) {
                    paint.color = Color.WHITE
                    paint.textSize = adaptedTextSize
                    paint.isAntiAlias = true
                    paint.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                    val dateWidth = paint.measureText(creationDate)
                    val textWidth = paint.measureText(trimmedEventName)
                    canvas.drawColor(Color.WHITE)
                    paint.color = Color.BLACK
                    // The name baseline sits 20 + 2*textSize above the bottom and the date sits
                    // 1.6*textSize above it, so the name is drawn above the date.
                    canvas.drawText(trimmedEventName, canvas.width - (textWidth + textEndPadding), canvas.height - (20 + 2 * adaptedTextSize), paint)
                    paint.typeface = Typeface.MONOSPACE
                    paint.color = Color.GRAY
                    canvas.drawText(creationDate, canvas.width - (dateWidth + textEndPadding), canvas.height - adaptedTextSize * 1.6f, paint)
                }
            }
        ).toBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Frames the image as a polaroid. Images with short/long below 0.7 are first cropped to that
     * ratio by resizeToExtend, which already applies the orientation, so no second matrix is used
     * on that path. Otherwise an orientation code above 1 is applied here.
     */
    fun resizeToPolaroidMoment(scaledDown:Bitmap,orientation:Int,creationDate:String?):Bitmap{

        var squaredBmp:Bitmap=scaledDown
        val new_old_dim_ratio = min(scaledDown.width,scaledDown.height).toDouble()/max(scaledDown.width,scaledDown.height)
        val matrix = when{
            new_old_dim_ratio<0.7->{
                squaredBmp = resizeToExtend(scaledDown,orientation,0.7)
                null
            }
            orientation>1->getCameraPhotoOrientation(orientation)
            else->{ null}
        }
        if (matrix!=null) squaredBmp = Bitmap.createBitmap(
            squaredBmp,0,0,squaredBmp.width,squaredBmp.height,matrix,true

        )

        val new_old_dim_max = max(squaredBmp.width,squaredBmp.height)
        val new_old_dim_min = min(squaredBmp.width,squaredBmp.height)
        // A square image counts as portrait.
        val isLandscape = if(squaredBmp.width>squaredBmp.height) true else false
        val ratio =if(isLandscape) 1.03 else 1.05
        val new_square_dim_ratio = ratio
        // The frame adds 3 percent of width for landscape or 5 percent for portrait, and 19
        // percent of height, leaving a bottom band for the caption. For example, a 600x800
        // portrait gives a 630x952 frame.
        val polaroidWidth = (squaredBmp.width*new_square_dim_ratio).toInt()
        val polaroidHeight = (squaredBmp.height*1.19).toInt()
        // margin around the picture, also used to pad the text from the right edge
        val textEndPadding = when(isLandscape){
            true->abs(max(polaroidWidth,polaroidHeight) - new_old_dim_max)/2
            else->abs(min(polaroidWidth,polaroidHeight) - new_old_dim_min)/2
        }
        val CanvasBitmap = getPolaroidBitmap(
            Size(
                polaroidWidth,
                polaroidHeight
            ),
            formatMediaCreationDate(creationDate),
            isLandscape,
            textEndPadding
        )

        val canvas = Canvas(CanvasBitmap)
        // The rect keeps the bitmap's own size, offset by the padding on the top and left, so the
        // picture is drawn unscaled.
        val img_rec =when{
            isLandscape->Rect(
                textEndPadding,
                textEndPadding,
                new_old_dim_max+textEndPadding,
                new_old_dim_min+textEndPadding
            )
            else->Rect(
                textEndPadding,
                textEndPadding,
                new_old_dim_min+textEndPadding,
                new_old_dim_max+textEndPadding
            )
        }
        canvas.drawBitmap(squaredBmp,null,img_rec,null)
        return CanvasBitmap
    }

    /**
     * Takes the date part before the first space of an EXIF-style "yyyy:MM:dd HH:mm:ss" value and
     * reformats it as yyyy.MM.dd. A null input, an empty string or an unparseable value falls back
     * to the current date.
     */
    private fun formatMediaCreationDate(strDate:String?):String{
        val date = when(strDate){
            null->Date()
            else-> try {
                java.text.SimpleDateFormat("yyyy:MM:dd",Locale.US).parse(
                    strDate.split(" ").first()
                )?: Date()
            } catch(e: java.text.ParseException){ Date() }
        }
        return SimpleDateFormat("yyyy.MM.dd",Locale.ENGLISH).format(date)
    }

    //Media scaled down bitmap
    fun getScaledDownBitmap(imgUri: Uri, targetMax:Int = 450): Pair<Bitmap,Int>{
        var sampleSize =-1
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            return Pair(loadThumbnail(app.contentResolver,
                imgUri,Size(600,600),null,ImageDecoder.ALLOCATOR_SOFTWARE),sampleSize
            )
        }
        val options = BitmapFactory.Options()
        // Below Q the image is decoded twice: first for bounds only, then for real with a
        // power-of-two inSampleSize.
        val src = app.contentResolver.openFileDescriptor(imgUri,"r")
        src?.use{
            // get image size only
            options.inJustDecodeBounds = true
            options.inDither = false
            options.inPurgeable = true
            options.inInputShareable = true
            Log.e("test", "getScaledDownBitmap: ")
            BitmapFactory.decodeFileDescriptor(
                it.fileDescriptor,
                null,
                options
            )
            // Both requested sides get the same value: the scaled short side if width is the short
            // side, otherwise targetMax. For example, 3000x4000 with targetMax 450 gives
            // 3000*450/4000 = 337 for both. calculateInSampleSize then returns 8, so the decode is
            // about 375x500.
            val less_dim = min(options.outWidth,options.outHeight)
            val target_less_dim = less_dim*targetMax/max(options.outWidth,options.outHeight)
            Log.e("test", "getScaledDownBitmap: >>>>>>>>> dims=${target_less_dim}:${targetMax}")
            sampleSize = calculateInSampleSize(
                options,
                ({if(less_dim==options.outWidth) target_less_dim else targetMax}).invoke(),
                (({if(less_dim==options.outWidth) target_less_dim else targetMax}).invoke())
            )

            options.inSampleSize =sampleSize
            // get scaled down image
            options.inJustDecodeBounds = false
            return Pair(BitmapFactory.decodeFileDescriptor(
                it.fileDescriptor,
                null,
                options
            ) ?: throw Exception("failed to scale down the selected image"),sampleSize)
        }
        // This is reached when openFileDescriptor returns null.
        throw Exception("failed to scale down the selected image")
    }

    /**
     * Decodes through ImageDecoder from a typed asset file. The header listener picks the integer
     * sample size max(width/target, height/target); for example, 4000x3000 against 600x600 gives
     * max(6, 5) = 6. The orientation that the provider reports in the asset file's extras is then
     * applied as a rotation.
     */
    @Throws(IOException::class)
    fun loadThumbnail(content: ContentResolver, uri: Uri, size: Size, signal: CancellationSignal?, allocator: Int): Bitmap {
        Objects.requireNonNull(content)
        Objects.requireNonNull(uri)
        Objects.requireNonNull(size)
        var orientation : Long? = null
        // decodeBitmap invokes the Callable while decoding, so orientation is set before the check
        // that follows the decode.
        val bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(Callable<AssetFileDescriptor> {
            val bundle = Bundle()
            val afd = content.openTypedAssetFile(uri,"image/*",bundle,signal) ?: throw Exception("failed to open typed asset File")
            orientation = afd.extras?.getLong("android.provider.extra.ORIENTATION", 0L) ?: 0L
            return@Callable afd
        }), ImageDecoder.OnHeaderDecodedListener { decoder, info, _ ->
            decoder.allocator = allocator
            signal?.throwIfCanceled()
            val widthSample = info.size.width / size.width
            val heightSample = info.size.height / size.height
            val sampleSize = max(widthSample, heightSample)
            if (sampleSize > 1) {
                // Force decoder to do a fast scale during decode
                decoder.setTargetSampleSize(sampleSize)
            }
        })
        // A value of 0 means the provider reported no rotation, so the decoded bitmap is returned
        // unchanged.
        if(orientation == null || orientation==0L) return bitmap
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        //rotates the image by the reported orientation degrees
        val matrix = Matrix().also {
            it.setRotate(orientation!!.toFloat(),(originalWidth/2).toFloat(),(originalHeight/2).toFloat())
        }
        // createBitmap with a rotation matrix sizes the result to the rotated bounds, so a
        // 90-degree rotation swaps width and height.
        return Bitmap.createBitmap(bitmap,0,0,originalWidth,originalHeight,matrix,true)
    }

    //Media extended picture dimension
    fun getExtendedDim(imgUri: Uri):Size{

        val src = app.contentResolver.openFileDescriptor(imgUri,"r") ?: throw Exception("Failed to open the file descriptor associated to $imgUri")

        val options = BitmapFactory.Options()
        // get image size only
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFileDescriptor(
            src.fileDescriptor,
            null,
            options
        )
        src.close()
        // calculate the extended dimensions
        val less_dim = min(options.outWidth,options.outHeight)
        var more_dim = max(options.outWidth,options.outHeight)
        // For a square image, or one at least as square as 0.8, more_dim stays the original long
        // side and the original size is returned.
        if(less_dim.toDouble()/more_dim<0.8)more_dim=(less_dim/0.8).toInt()
        val min_less_dim = min(less_dim,more_dim)
        val width = if(min_less_dim==options.outWidth) options.outWidth else more_dim
        val height = if(min_less_dim==options.outHeight) options.outHeight else more_dim
        return Size(width,height)
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions, divided by it, at or
     * above the request. It returns 1 when the image does not exceed the request on either side.
     * For example, 3000x4000 against 337x337 doubles through 2 and 4 to 8, then stops because
     * 1500/8 = 187 is below 337.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run{ outHeight to outWidth }
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
