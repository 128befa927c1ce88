package vn.tormerel.services.distancematrix.internal.model

/**
 * Row trong kết quả tìm kiếm distance matrix
 */
internal data class ElementRow(val distance: InfoDataModel?,
                               val duration: InfoDataModel?,
                               val status: String?)
