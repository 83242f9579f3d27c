package com.ralsavex.tazcara.util

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

import java.io.IOException

class CameraPreview(context: Context, var mCamera: Camera?) : SurfaceView(context),
    SurfaceHolder.Callback {
    val mSurfaceHolder: SurfaceHolder = holder

    init {
        // Install a SurfaceHolder.Callback so we get notified when the underlying surface is created and destroyed.
        mSurfaceHolder.addCallback(this)
        // deprecated setting, but required on Android versions prior to 3.0
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        try {
            // With no surface yet there is nothing to draw into, so the camera is left untouched.
            if (surfaceHolder.surface == null) {
                return
            }
            mCamera!!.setPreviewDisplay(surfaceHolder)
            mCamera!!.startPreview()
        } catch (e: IOException) {
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stop the preview and release the camera when the surface goes away.
        if (mCamera != null) {
            // Preview is stopped before release; afterwards the camera object must not be used.
            mCamera!!.stopPreview()
            mCamera!!.release()
            // Cleared so later callbacks skip the released camera; surfaceCreated dereferences it
            // with !!, so a new camera must be set first.
            mCamera = null
        }
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        try {
            if (surfaceHolder.surface == null) {
                return
            }
            // Stopping a preview that never started can throw; that is ignored so the display is
            // rebound to the changed surface anyway.
            try {
                mCamera!!.stopPreview()
            } catch (e: Exception) {
            }
            mCamera!!.setPreviewDisplay(surfaceHolder)
            mCamera!!.startPreview()
        } catch (e: Exception) {
        }
    }


}
