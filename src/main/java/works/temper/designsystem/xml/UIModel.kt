/*
 * Empty open base class that the banner and section header models in this document extend.
 */
package works.temper.designsystem.xml

open class UIModel
