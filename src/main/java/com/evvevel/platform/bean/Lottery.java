package com.evvevel.platform.bean;

/**
 * One lottery (or WinWin game) of /rest/member/lotteries: its code and name. The image is the
 * drawable the app has for the code.
 */
public class Lottery {
    private String id;
    private String name;
    private int image;

    public Lottery(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The image set for this entry, or else LotteryEnum's image for the code.
     */
    public int getImage() {
        if (image == 0) {
            try {
                return LotteryEnum.getEnum(id).getImageId();
            } catch (RuntimeException e) {
                return 0;
            }
        }
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
