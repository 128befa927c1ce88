package vn.tormerel.app.internal.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

//Use this code block to load icon from resource for ImageView in xml
@BindingAdapter("app:src_icon")
fun loadImageIcon(imageView: ImageView, icon: Int) {
    // icon is a drawable resource id taken from the xml attribute app:src_icon.
    imageView.setImageResource(icon)
}
