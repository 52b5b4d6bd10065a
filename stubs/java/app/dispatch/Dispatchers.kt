// Stand-in for kotlinx.coroutines.android's HandlerContext and HandlerDispatcher under the names MainLooperHandler uses: the tree's own copies.
package app.dispatch

typealias HandlerLooperDispatcher = HandlerDispatcher

typealias LooperDispatcher = BaseDispatcher
