/*
 * An empty class with no fields, state or behaviour of its own.
 */
package com.alveno.business.model.viewmodel

class BossSaleDetailsModel {
}
