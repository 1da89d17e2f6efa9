/*
 * Mapping function selected by id: ids 0 and 1 transform store-search and debug-configuration
 * states, id 2 ignores its input and returns Unit, and every other id converts a LandingPageView
 * into BriveTecPageDetails. That conversion walks the view's items twice, once to turn each item
 * into at most one content block and once to take the page title from the first item with a title
 * DTO. Items with none of the matched DTO fields set are dropped, so contents can be shorter than
 * items.
 */
package app.fulfillment.actions

import com.caltano.platform.data.brandlandingpage.impl.ext.toAdPlacement
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageContent
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.objects.toListOfPairs
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView
import com.caltano.platform.util.slog

class LandingPageDetailsMapper(val id: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(id) {
    2-> Unit
    0-> DefaultFulfillmentStoreSearchResultViewModel.updateStoreSearchState(p1 as FulfillmentStoreSearchResultModelState)
    1-> {
      // Forces the debug toolbar visible; every other field carries over unchanged.
      val it: DefaultMutableConfigurationViewModel.MutableConfigurationState = p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState
      it.copy(isDebugToolbarVisible = true)
    }
    else -> {
      val briveTecPageContents = (p1 as LandingPageView).items.mapNotNull {
              // Branches are tested top to bottom, so an item with several DTOs set is mapped only
              // by the first non-null one in this order; for example, an item with both an ad and
              // a video becomes an ad placement.
              when {
                it.adItemDTO != null -> it.adItemDTO!!.toAdPlacement()
                it.offerGridItemDTO != null -> it.offerGridItemDTO!!.let { BriveTecPageContent.CouponGrid(couponIds = it.offers) }
                // A missing list title becomes an empty string, as do the product list, rebate
                // list and video titles below.
                it.offerListItemDTO != null -> it.offerListItemDTO!!.let { BriveTecPageContent.CouponList(couponIds = it.offers,
                    title = it.title
                        ?: "") }
                it.productGridItemDTO != null -> it.productGridItemDTO!!.let { BriveTecPageContent.ProductGrid(productIds =
                    it.products) }
                it.productListItemDTO != null -> it.productListItemDTO!!.let { BriveTecPageContent.ProductList(productIds = it.products,
                    title = it.title
                        ?: "") }
                it.rebateGridItemDTO != null -> it.rebateGridItemDTO!!.let { BriveTecPageContent.RebateGrid(rebateIds = it.rebateIds) }
                it.rebateListItemDTO != null -> it.rebateListItemDTO!!.let { BriveTecPageContent.RebateList(rebateIds = it.rebateIds,
                    title = it.title ?: "") }
                it.videoItemDTO != null -> it.videoItemDTO!!.let {
                  // Parses "width:height"; falls back to 2.0 when absent or malformed
                  val videoAspectRatio = it.videoAspectRatio
                  // Worked cases: "16:9" gives 16/9, about 1.78; " 4:3 " is trimmed first and
                  // gives about 1.33; "16:9:1" splits into three parts, so 2.0 is kept; "wide:9"
                  // throws NumberFormatException, which is logged and leaves 2.0.
                  var ratio = 2.0f
                  if (videoAspectRatio != null && !videoAspectRatio.isBlank()) {
                    val parts = videoAspectRatio.trim().split(":")
                    try {
                      if (parts.size == 2) {
                        ratio = parts[0].toFloat() / parts[1].toFloat()
                      }
                    } catch (e: NumberFormatException) {
                      slog.d { e.toString() }
                    }
                  }
                  BriveTecPageContent.Video(
                      ratio = ratio,
                      secondsToPlay = it.secondsToPlay.toInt(),
                      startAt = it.startAt.toInt(),
                      title = it.title ?: "",
                      url = it.url
                  )
                }
                // Recipe fields pass through as they are; only nutritionInfo is reshaped, from
                // name/value entries into a list of pairs, and it stays null when absent.
                it.recipeItemDTO != null -> it.recipeItemDTO!!.let {
                  BriveTecPageContent.Recipe(
                      title = it.title,
                      imageUrl = it.imageUrl,
                      preparationTime = it.preparationTime,
                      cookTime = it.cookTime,
                      totalTime = it.totalTime,
                      yields = it.yields,
                      servings = it.servings,
                      calories = it.calories,
                      ingredients = it.ingredients,
                      directions = it.directions,
                      description = it.description,
                      additionalText = it.additionalText,
                      nutritionInfo = it.nutritionInfo?.map { (it.name to it.value) }
                          ?.toListOfPairs(),
                      foodAllergies = it.foodAllergies,
                      type = it.type
                  )
                }

                else -> null
              }
            }
      // Title items match no branch above, so they add no content block; the page title comes from
      // the first one found, or an empty string when there is none.
      val title = (p1 as LandingPageView).items.mapNotNull { it.titleItemDTO }
          .firstOrNull()?.title
      BriveTecPageDetails(
          title = title ?: "",
          contents = briveTecPageContents
      )
    }
  }
}
