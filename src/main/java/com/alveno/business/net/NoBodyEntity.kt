/*
 * Declares an empty class with no members or state.
 */
package com.alveno.business.net

class NoBodyEntity
