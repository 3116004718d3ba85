package ru.fensavel.Heroi;

import com.badlogic.gdx.Gdx;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Screen.StartScreen;

/**
 * Two-tap brick moving. The first tap selects a brick by marking it (5 becomes 500, 13 becomes
 * 1300); the second tap either places it or restores it.
 */
class HeroBildBrick {

    private int xReal;
    private int yReal;
    private int xRealOld;
    private int yRealOld;
    private int kindBrick;
    private boolean tap1ForBrick;//Первое нажатие сделано, кирпич определен
    private HeroAdministration heroAdministration;

   public HeroBildBrick(HeroAdministration heroAdministration) {
        this.heroAdministration = heroAdministration;
    }

    //Перенос кирпича: первое нажатие выбирает кирпич, второе ставит его на новое место
    void startBildBrick(int yTouch, int xTouch) {
        set_yRealAnd_xReal(yTouch, xTouch);//Определение координат кирпича
        // Tapping a movable brick while one is selected restores the old brick. For 200, the right
        // half of a double brick, the 13 is written one cell to the left, the cell that get1tap
        // marked. The tap then selects the new brick.
        if (tap1ForBrick && authorizedBrickForBilding(BildMaps.map[yReal][xReal])) {//второе нажатие снова на кирпич - возвращаем выбранный кирпич на место
            // The selection was cleared by that restore, so the code falls through to get1tap for
            // the new brick.
            if (kindBrick == 200) BildMaps.map[yRealOld][xRealOld - 1] = 13;//200 - правая половина двойного кирпича 13
            else BildMaps.map[yRealOld][xRealOld] = kindBrick;
        }
        if (tap1ForBrick) {
            if (kindBrick == 5 && doCanBild(yReal, xReal) && BildMaps.map[yReal][xReal] == 0 && notEnemyInThisWeight(yReal, xReal)) {//Если врагов нет по тем координатам куда строится
                BildMaps.map[yRealOld][xRealOld] = 0;
                BildMaps.map[yReal][xReal] = kindBrick;
                tap1ForBrick = false;
                ResoursLoader.brickSound.play(StartScreen.soundVol * 0.2f);
                return;
            }
            // A double brick also fits when shifted one cell left onto its own old position,
            // because that cell is about to be emptied. Support under either half is enough, but
            // neither half may land on the hero.
            if (kindBrick == 13 && (doCanBild(yReal, xReal) || doCanBild(yReal, xReal + 1) && !heroInCell(yReal, xReal)) && BildMaps.map[yReal][xReal] == 0 && (BildMaps.map[yReal][xReal+1] == 0 || (yReal == yRealOld && xReal == xRealOld - 1))) {//если место для двойного кирпича свободно
                BildMaps.map[yRealOld][xRealOld] = 0;
                BildMaps.map[yRealOld][xRealOld + 1] = 0;
                BildMaps.map[yReal][xReal] = kindBrick;
                tap1ForBrick = false;
                ResoursLoader.brickSound.play(StartScreen.soundVol * 0.2f);
                return;
            }
            // When a double brick is picked by its right half, placement is anchored on that half
            // and the 13 is written one cell to the left.
            if (kindBrick == 200 && (doCanBild(yReal, xReal) || doCanBild(yReal,xReal - 1) && !heroInCell(yReal, xReal)) && BildMaps.map[yReal][xReal] == 0 && (BildMaps.map[yReal][xReal-1] == 0 || (yReal == yRealOld && xReal == xRealOld + 1))) {//если место для двойного кирпича свободно
                BildMaps.map[yRealOld][xRealOld] = 0;
                BildMaps.map[yRealOld][xRealOld - 1] = 0;
                BildMaps.map[yReal][xReal - 1] = 13;
                tap1ForBrick = false;
                ResoursLoader.brickSound.play(StartScreen.soundVol * 0.2f);
                return;
            }
        }
       // Reached when nothing is selected or the placement failed. Either way the tap is read as a
       // new selection. A failed placement leaves the old brick still marked.
       get1tap();
    }

    private void get1tap() {
        // Touches near the map edge can index outside the array. They are ignored and nothing is
        // selected.
        try {
            if (authorizedBrickForBilding(BildMaps.map[yReal][xReal])) {//если выбран переносимый кирпич
                tap1ForBrick = true;
                yRealOld = yReal;
                xRealOld = xReal;
                switch (BildMaps.map[yReal][xReal]) {
                    case 5:
                        BildMaps.map[yReal][xReal] = 500;
                        kindBrick = 5;
                        break;
                    case 13:
                        BildMaps.map[yReal][xReal] = 1300;
                        kindBrick = 13;
                        break;
                    case 200:
                        BildMaps.map[yReal][xReal - 1] = 1300;
                        kindBrick = 200;
                        xRealOld = xReal;
                        break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    //Можно ли переносить кирпич этого вида
    private boolean authorizedBrickForBilding(int kindOfGraf) {
        boolean ohGoed = true;
        switch (kindOfGraf) {
            case 5:
                break;
            case 13:
                break;
            // 200 is movable only when a 13 sits directly to its left; otherwise it falls through
            // to the default and is rejected.
            case 200:
                if (BildMaps.map[yReal][xReal - 1] == 13) break;
            default:
                ohGoed = false;
                break;
        }
        return ohGoed;
    }

    //В какое место мира надо поставить кирпич
    private void set_yRealAnd_xReal(int yT, int xT){//Определение клетки по координатам нажатия относительно героя
        // The level camera centres the hero: 3 cells (half the screen height) down and half the
        // screen width across, so a tap is mapped onto the world cell at that offset from the hero.
        yReal=BildMaps.YindexMap(heroAdministration.getYHero()+ (yT-BildMaps.kletkaWight*3));//определяем расположение по Y
        xReal=BildMaps.XindexMap(heroAdministration.getXHero()+ (xT-Gdx.graphics.getWidth()*0.5f));//определяем расположение по X
    }
    //Функция проверяет, что сверху или снизу есть опора, рядом нет выбранного кирпича и кирпич не ставится в клетку героя
    private boolean doCanBild(int yReal, int xReal) {
        // Returns false, meaning the brick cannot be placed, in any of these cases: no support
        // above or below; next to the brick being moved (500, or 1300 and the 200 to its right);
        // in the hero's own cell; or with the other half of a double brick landing on the hero.
        if ((BildMaps.map[yReal + 1][xReal] == 0 && BildMaps.map[yReal - 1][xReal] == 0) || BildMaps.map[yReal +1][xReal] == 500 || BildMaps.map[yReal -1][xReal] == 500 || BildMaps.map[yReal +1][xReal] == 1300 || BildMaps.map[yReal -1][xReal] == 1300 || (BildMaps.map[yReal +1][xReal] == 200 && BildMaps.map[yReal +1][xReal - 1] == 1300) || (BildMaps.map[yReal -1][xReal] == 200 && BildMaps.map[yReal -1][xReal - 1] == 1300) || heroInCell(yReal, xReal) || (kindBrick == 200 && xReal - 1 == BildMaps.XindexMap(heroAdministration.getXHero() + 1) && yReal == BildMaps.YindexMap(heroAdministration.getYHero() + heroAdministration.getHightHero() * 0.5f)) || (kindBrick == 13 && xReal + 1 == BildMaps.XindexMap(heroAdministration.getXHero() + 1) && yReal == BildMaps.YindexMap(heroAdministration.getYHero() + heroAdministration.getHightHero() * 0.5f))) {
            return false;
        } else return true;
    }

    //Стоит ли герой в этой клетке
    private boolean heroInCell(int yReal, int xReal) {
        return yReal == BildMaps.YindexMap(heroAdministration.getYHero() + heroAdministration.getHightHero() * 0.5f) && (xReal == BildMaps.XindexMap(heroAdministration.getXHero() + 1) || xReal == BildMaps.XindexMap(heroAdministration.getWeightHero() * 0.5f + heroAdministration.getXHero() + 1));
    }

    //Функция которая проверяет что по координатам куда планируется бобавить куб нет живого врага
    private boolean notEnemyInThisWeight(int yCub, int xCub) {
        // Enemy rows with column 0 equal to 0 are skipped. A brick is refused if its cell matches
        // the cell of either y bound (1 or 3) at either x bound (2 or 4) of an enemy.
        for (int y = 0; y < EnemyAdministration.pointEnemyInWorld.length; y++) {
            if (EnemyAdministration.pointEnemyInWorld[y][0] != 0) {
                if (((yCub == BildMaps.YindexMap(EnemyAdministration.pointEnemyInWorld[y][1]) || yCub == BildMaps.YindexMap(EnemyAdministration.pointEnemyInWorld[y][3])) && xCub == BildMaps.XindexMap(EnemyAdministration.pointEnemyInWorld[y][2])) || ((yCub == BildMaps.YindexMap(EnemyAdministration.pointEnemyInWorld[y][1]) || yCub == BildMaps.YindexMap(EnemyAdministration.pointEnemyInWorld[y][3])) && xCub == BildMaps.XindexMap(EnemyAdministration.pointEnemyInWorld[y][4]))) {
                    return false;
                }
            }
        }
        return true;
    }


    void setNotBild() {//Сброс выбранного кирпича
        tap1ForBrick = false;
    }
}
