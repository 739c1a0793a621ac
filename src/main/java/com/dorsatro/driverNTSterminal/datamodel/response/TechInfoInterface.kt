/*
 * Implementers get tech, which sets shouldPreTrip and returns itself for chaining.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

interface TechInfoInterface {

     var shouldPreTrip:Boolean

     fun tech(pre:Boolean):TechInfoInterface{
         shouldPreTrip=pre
         return this
     }

}
