/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.dorsatro.driverNTSterminal.provider.voip

class SipService
