/*
 * Abstract base class constructed from service options.
 */
package vn.tormerel.services

abstract class MFServices(options: MFServicesOptions)
