package unnamed

internal suspend fun Graphics.runAction(action: Int, source: Source) {
    // Any action besides 0, 1 and 2, even negative, uses AltSourceWrapper.
    when (action) {
        0, 1 -> interactions?.emit(SourceWrapper(source))
        2 -> interactions?.emit(source)
        else -> interactions?.emit(AltSourceWrapper(source))
    }
}
