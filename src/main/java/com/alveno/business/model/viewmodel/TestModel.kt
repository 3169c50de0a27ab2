/*
 * Pairs a plain property with a NotCopy-annotated one, both starting as "init".
 */
package com.alveno.business.model.viewmodel

import com.alveno.business.config.NotCopy
import com.alveno.business.model.CallBackModel

class TestModel:CallBackModel() {
    var copy = "init"
    @NotCopy
    var notCopy = "init"
}
