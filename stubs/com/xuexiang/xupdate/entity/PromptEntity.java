// Stand-in for XUpdate's PromptEntity (com.github.xuexiangjys:XUpdate): the look of the prompt; no caller reads it.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
