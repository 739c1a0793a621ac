/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.dorsatro.driverNTSterminal.provider.voip

class SipCredentials
