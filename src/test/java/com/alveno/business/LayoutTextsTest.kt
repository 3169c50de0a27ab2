package com.alveno.business

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** The texts and hints the layouts show are the app's words, not the names of their views. */
class LayoutTextsTest {
    // Latin-only texts that are real words of the app: the printer's paper widths
    private val words = setOf("58mm", "80mm")

    @Test
    fun layoutsShowNoViewNamesAsTexts() {
        val dir = listOf("../src/main/res/layout", "src/main/res/layout").map(::File).first { it.isDirectory }
        val latin = Regex("""android:(?:text|hint)="([A-Za-z0-9 ]*[A-Za-z][A-Za-z0-9 ]*)"""")
        val found = dir.listFiles()!!.sorted().flatMap { f ->
            latin.findAll(f.readText()).map { it.groupValues[1] }.filter { it !in words }.map { "${f.name}: $it" }.toList()
        }
        assertEquals("", found.joinToString("\n"))
    }
}
