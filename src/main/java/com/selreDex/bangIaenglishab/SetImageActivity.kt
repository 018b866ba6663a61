/*
 * Shows the image named by the "backgrounds" intent extra in the imgTheme view via Glide, or a
 * short toast when the intent carries no extras.
 */
package com.selreDex.bangIaenglishab

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.arabic.english.languagear.keyboardapp.R
import com.bumptech.glide.Glide

class SetImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_image)
        BitmapFactory.decodeFile(intent.getStringExtra("backgrounds"))
        val imageView: ImageView = findViewById(R.id.imgTheme)
        if (intent.extras != null) {
            val uri = intent.getStringExtra("backgrounds")
            // Glide loads asynchronously, requesting a 300 by 200 pixel size rather than the full
            // image.
            Glide.with(this)
                .load(uri)
                .override(300, 200)
                .into(imageView)
        } else {
            Toast.makeText(this, "jhfjashfas", Toast.LENGTH_SHORT).show()
        }

    }
}
