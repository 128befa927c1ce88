/*
 * Declares no fields or members, so its instances carry no data.
 */
package vn.tormerel.remote.response.user_info

class Coordinate
