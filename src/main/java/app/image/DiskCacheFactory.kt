package app.image

import android.content.Context
import coil.disk.DiskCache

class DiskCacheFactory(private val sizePercent: Int, private val context: Context) : () -> DiskCache? {

    // A disk cache is only built for sizes from 1 to 39 percent; otherwise none is used
    override fun invoke(): DiskCache? {
        if (sizePercent in 1..39) {
            return DiskCache.Builder()
                .apply {
                    directory(context.cacheDir.normalize())
                    // Dividing by 100.0 keeps the fraction: 25 becomes 0.25, where integer
                    // division would give 0.
                    maxSizePercent(sizePercent / 100.0)
                }
                .build()
        }

        return null
    }
}
