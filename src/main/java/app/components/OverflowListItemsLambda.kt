/*
 * Renders one of two composable slots, chosen by arity: 0 fills a flow row from an overflow list
 * view state, and any other value shows the shopping list offer bottom sheet from a view model.
 * Both paths cast the untyped arguments, ask the composer whether to execute, and otherwise skip
 * to the group end.
 */
package app.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

import app.animatedicon.NoWhenBranchHelper

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecorator
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyToggleTile
import com.caltano.platform.compose.shoppinglist.bottomsheet.ShoppingListOfferBottomSheetContent
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState

class OverflowListItemsLambda(private val target:Any,private val arity:Int):Function3<Any,Any,Int,Unit>{
    override fun invoke(p1:Any,p2:Any,p3:Int):Unit{
        if(arity==0){
            val model=target as SwiftlyOverflowListViewState
            p1 as FlowRowScope
            val model2=p2 as Composer
            // Skips the content when nothing changed since the last composition
            if(model2.shouldExecute((p3 and 0x11)!=16,p3 and 1)){
                when(val style=model.style){
                    // Skeleton opens and closes an empty replace group, so nothing is drawn but
                    // the group structure matches the other branches.
                    SwiftlyOverflowListStyle.Skeleton->{
                        model2.startReplaceGroup(-1720740736)
                        model2.endReplaceGroup()
                    }
                    
                    is SwiftlyOverflowListStyle.Decorators->{
                        // Each style wraps its items in a replace group with its own key, so a
                        // style switch replaces the whole block rather than matching children from
                        // another style.
                        model2.startReplaceGroup(-1720880050)
                        for(decoratorViewState in style.decoratorViewStates){
                            SwiftlyDecorator(decoratorViewState,null,model2,0,2)
                        }
                        model2.endReplaceGroup()
                    }
                    
                    is SwiftlyOverflowListStyle.ToggleTiles->{
                        model2.startReplaceGroup(-1720644915)
                        for(toggleTileViewState in style.toggleTileViewStates){
                            SwiftlyToggleTile(null,toggleTileViewState,model2,0,1)
                        }
                        model2.endReplaceGroup()
                    }
                    
                    else->{
                        // Reached only when style is none of the three cases above; the helper
                        // builds the exception thrown here.
                        throw NoWhenBranchHelper.noWhenBranchMatched(model2,-332610543)
                    }
                }
            }else{
                model2.skipToGroupEnd()
            }
        }else{
            // The String argument is only cast; the bottom sheet takes its state from the view
            // model.
            val model=target as AndroidShoppingListViewModel
            p1 as String
            val model3=p2 as Composer
            if(model3.shouldExecute((p3 and 0x11)!=16,p3 and 1)){
                ShoppingListOfferBottomSheetContent(model.offerBottomSheetState,model3,0)
            }else{
                model3.skipToGroupEnd()
            }
        }
    }
}
