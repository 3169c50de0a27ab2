/*
 * Groups tags by source (system, company and customer); each list is null until set.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.itemmodel.TagModel

class TagResult {
    var systemTags: List<TagModel>? = null
    var companyTags: List<TagModel>? = null
    var customerTags: List<TagModel>? = null
}
