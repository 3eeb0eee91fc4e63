package works.temper.temperAndroid.base

/** What a screen hands its view model to start from (a web page's data, a row's content). */
abstract class BaseViewModelData
