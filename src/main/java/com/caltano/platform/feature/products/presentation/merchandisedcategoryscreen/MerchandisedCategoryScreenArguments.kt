/*
 * Carries the category id and name that open the merchandised category screen.
 */
package com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen

import com.caltano.platform.framework.mvi.Arguments

public data class MerchandisedCategoryScreenArguments(
  val categoryId: String,
  val categoryName: String,
) : Arguments
