/*
 * Holds one popup message record and the nested description of how its popup looks, as a tree of
 * mutable beans that have only getters and setters. The outer bean carries identity, ordering,
 * status and time fields, plus one PopupStyleDTO that branches into close, image, text and button
 * sections. The button section holds a list of per-button beans. Nothing here validates, copies or
 * converts a value, so each setter stores exactly what it is given and each getter returns that
 * same reference.
 */
package com.prirovik.obnoren.activity.chuda;

import com.prirovik.obnoren.newly.bean.AdInternalLinkListDTO;

import java.util.List;

/**
 * Every numeric field is a boxed Integer, so an unset value reads back as null. Unboxing that null
 * into an int in calling code throws NullPointerException, so callers should check for null first.
 */
public class TouchReachPopupMsgGetOptimalMsgBean {
    private Integer id;
    private Integer userType;
    private Integer userId;
    /**
     * The setter accepts null for popupStyle, so a chain such as getPopupStyle().getCloseStyle()
     * must guard each level against null.
     */
    private PopupStyleDTO popupStyle;
    private Integer sort;
    /**
     * Both time fields are kept as raw strings that this class never parses or compares, so any
     * format check or expiry comparison is left to the reader of these values.
     */
    private String createTime;
    private String expirationTime;
    /**
     * Status is an opaque code here, and no constant or check in this class limits its range.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public PopupStyleDTO getPopupStyle() {
        return popupStyle;
    }

    public void setPopupStyle(PopupStyleDTO popupStyle) {
        this.popupStyle = popupStyle;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Groups the four style sections under one template number; each section getter may return
     * null on its own, since no constructor fills the sections in.
     */
    public static class PopupStyleDTO {
        private Integer popupTemplate;
        private CloseStyleDTO closeStyle;
        private ImgStyleDTO imgStyle;
        private TextStyleDTO textStyle;
        private ButtonsStyleDTO buttonsStyle;

        public Integer getPopupTemplate() {
            return popupTemplate;
        }

        public void setPopupTemplate(Integer popupTemplate) {
            this.popupTemplate = popupTemplate;
        }

        public CloseStyleDTO getCloseStyle() {
            return closeStyle;
        }

        public void setCloseStyle(CloseStyleDTO closeStyle) {
            this.closeStyle = closeStyle;
        }

        public ImgStyleDTO getImgStyle() {
            return imgStyle;
        }

        public void setImgStyle(ImgStyleDTO imgStyle) {
            this.imgStyle = imgStyle;
        }

        public TextStyleDTO getTextStyle() {
            return textStyle;
        }

        public void setTextStyle(TextStyleDTO textStyle) {
            this.textStyle = textStyle;
        }

        public ButtonsStyleDTO getButtonsStyle() {
            return buttonsStyle;
        }

        public void setButtonsStyle(ButtonsStyleDTO buttonsStyle) {
            this.buttonsStyle = buttonsStyle;
        }

        /**
         * Close behaviour is split into a flag, a time value and a list of modes; nothing here
         * ties autoCloseTime to autoClose, so a time can be set while the flag disagrees.
         */
        public static class CloseStyleDTO {
            private Integer autoClose;
            /**
             * This class fixes no unit for the value; it is only stored and returned.
             */
            private Integer autoCloseTime;
            private String closeIconPosition;
            /**
             * The list is stored by reference rather than copied.
             */
            private List<Integer> closeMode;

            public Integer getAutoClose() {
                return autoClose;
            }

            public void setAutoClose(Integer autoClose) {
                this.autoClose = autoClose;
            }

            public Integer getAutoCloseTime() {
                return autoCloseTime;
            }

            public void setAutoCloseTime(Integer autoCloseTime) {
                this.autoCloseTime = autoCloseTime;
            }

            public String getCloseIconPosition() {
                return closeIconPosition;
            }

            public void setCloseIconPosition(String closeIconPosition) {
                this.closeIconPosition = closeIconPosition;
            }

            /**
             * Returns the list instance passed to setCloseMode, so changes made through it are
             * seen by every holder of this bean; the value is null until the setter is called.
             */
            public List<Integer> getCloseMode() {
                return closeMode;
            }

            public void setCloseMode(List<Integer> closeMode) {
                this.closeMode = closeMode;
            }
        }

        /**
         * Carries the same link fields as ButtonStyleListDTO (clickBehavior, customLink,
         * linkConfigId, adInternalLink). The two types share no parent, so a change to one set of
         * link fields has to be mirrored by hand in the other.
         */
        public static class ImgStyleDTO {
            private String img;
            /**
             * This class does not decide which of customLink, linkConfigId or adInternalLink
             * applies for a given clickBehavior, and all three can be set at once.
             */
            private Integer clickBehavior;
            private String customLink;
            private Integer linkConfigId;
            private AdInternalLinkListDTO adInternalLink;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public Integer getClickBehavior() {
                return clickBehavior;
            }

            public void setClickBehavior(Integer clickBehavior) {
                this.clickBehavior = clickBehavior;
            }

            public Integer getLinkConfigId() {
                return linkConfigId;
            }

            public void setLinkConfigId(Integer linkConfigId) {
                this.linkConfigId = linkConfigId;
            }

            public AdInternalLinkListDTO getAdInternalLink() {
                return adInternalLink;
            }

            public void setAdInternalLink(AdInternalLinkListDTO adInternalLink) {
                this.adInternalLink = adInternalLink;
            }

            public String getCustomLink() {
                return customLink;
            }

            public void setCustomLink(String customLink) {
                this.customLink = customLink;
            }
        }

        /**
         * The fields are stored exactly as given, so a null or empty title or content is not
         * replaced with any default.
         */
        public static class TextStyleDTO {
            private Integer top;
            private String title;
            private String content;

            public Integer getTop() {
                return top;
            }

            public void setTop(Integer top) {
                this.top = top;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * buttonStyleList may be null or empty, and its order stays exactly as supplied because
         * the list is neither sorted nor copied.
         */
        public static class ButtonsStyleDTO {
            private Integer arrangement;
            private List<ButtonStyleListDTO> buttonStyleList;

            public Integer getArrangement() {
                return arrangement;
            }

            public void setArrangement(Integer arrangement) {
                this.arrangement = arrangement;
            }

            /**
             * Because the live list is returned, adding or removing buttons through that reference
             * changes this bean.
             */
            public List<ButtonStyleListDTO> getButtonStyleList() {
                return buttonStyleList;
            }

            public void setButtonStyleList(List<ButtonStyleListDTO> buttonStyleList) {
                this.buttonStyleList = buttonStyleList;
            }

            /**
             * Describes one button: image and link fields matching ImgStyleDTO, plus text and
             * colour fields. The colours are plain strings with no format check.
             */
            public static class ButtonStyleListDTO {
                private String img;
                private Integer clickBehavior;
                private String customLink;
                private Integer linkConfigId;
                private AdInternalLinkListDTO adInternalLink;
                private String text;
                private String fontColor;
                private String backgroundColor;
                private String strokeColor;
                /**
                 * filletSize and style are boxed Integers like the other numbers, so null means
                 * unset rather than zero.
                 */
                private Integer filletSize;
                private Integer style;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public Integer getClickBehavior() {
                    return clickBehavior;
                }

                public void setClickBehavior(Integer clickBehavior) {
                    this.clickBehavior = clickBehavior;
                }

                public Integer getLinkConfigId() {
                    return linkConfigId;
                }

                public void setLinkConfigId(Integer linkConfigId) {
                    this.linkConfigId = linkConfigId;
                }

                public AdInternalLinkListDTO getAdInternalLink() {
                    return adInternalLink;
                }

                public void setAdInternalLink(AdInternalLinkListDTO adInternalLink) {
                    this.adInternalLink = adInternalLink;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public void setFontColor(String fontColor) {
                    this.fontColor = fontColor;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public String getStrokeColor() {
                    return strokeColor;
                }

                public void setStrokeColor(String strokeColor) {
                    this.strokeColor = strokeColor;
                }

                public Integer getFilletSize() {
                    return filletSize;
                }

                public void setFilletSize(Integer filletSize) {
                    this.filletSize = filletSize;
                }

                public Integer getStyle() {
                    return style;
                }

                public void setStyle(Integer style) {
                    this.style = style;
                }

                public String getCustomLink() {
                    return customLink;
                }

                public void setCustomLink(String customLink) {
                    this.customLink = customLink;
                }

            }
        }
    }
}
