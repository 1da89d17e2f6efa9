/*
 * Lays out an overflow list inside an animated-visibility slot as a full-width FlowRow, padded
 * horizontally and spaced both ways by the same content spacing. Its children come from
 * OverflowListItemsLambda, branch 0, over the shared view state.
 */
package app.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState

class OverflowListContentLambda(private val state:SwiftlyOverflowListViewState):Function3<AnimatedVisibilityScope,Composer,Int,Unit>{
    override fun invoke(p1:AnimatedVisibilityScope,p2:Composer,p3:Int):Unit{
        val model=Modifier.fillMaxWidth()
        val model2=SwiftlySpacing.contentSpacing
        // rememberComposableLambda keeps the content wrapper under a fixed key across
        // recompositions, so the row's content lambda is not recreated each time.
        FlowRow(model.padding(horizontal=model2).wrapContentHeight(),Arrangement.spacedBy(model2),Arrangement.spacedBy(model2),null,0,0,
                rememberComposableLambda(-1872969728,OverflowListItemsLambda(state,0),p2),p2,1573302,56)
    }
}
