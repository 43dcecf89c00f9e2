package m4

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
