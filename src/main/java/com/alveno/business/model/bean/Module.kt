/*
 * Tree node in which each module may hold child modules in menu, which is null when there are
 * none.
 */
package com.alveno.business.model.bean

class Module {
    var moduleId = ""
    var moduleName = ""
    var menu : List<Module> ?= null
}
